/*
 * Immutable holder for one menu entry: resource id, name and integer type.
 */
package com.live.sun.sun_bean

data class Sun_MineMenuBean(
                      val menuRes:Int,   //图标
                      val menuName:String,     //标题
                      val menuType:Int        //类型
)
