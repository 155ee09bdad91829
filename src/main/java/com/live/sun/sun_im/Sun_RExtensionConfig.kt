/*
 * Builds the plugin list for the conversation extension bar. It starts from the default list and
 * removes the file and image plugins, keeping the other plugins in their original order.
 */
package com.live.sun.sun_im

import io.rong.imkit.conversation.extension.DefaultExtensionConfig
import io.rong.imkit.conversation.extension.component.plugin.FilePlugin
import io.rong.imkit.conversation.extension.component.plugin.IPluginModule
import io.rong.imkit.conversation.extension.component.plugin.ImagePlugin
import io.rong.imlib.model.Conversation

class Sun_RExtensionConfig(val targetIdSun:String?) : DefaultExtensionConfig() {

    override fun getPluginModules(conversationType: Conversation.ConversationType?,targetId:String?): MutableList<IPluginModule> {
        val pluginModules = super.getPluginModules(conversationType,targetId)
        /**
         * 将文件、图片插件从扩展功能栏移除
         */
        val iterator = pluginModules.listIterator()
        while (iterator.hasNext()) {
            val module = iterator.next()
            if (module is FilePlugin) {//隐藏文件
                iterator.remove()
            }
            if (module is ImagePlugin) {
                //隐藏图片
                iterator.remove()
            }
        }
        return pluginModules
    }
}
