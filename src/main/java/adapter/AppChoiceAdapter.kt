/*
 * Shows a fixed list of AppChoiceBean rows in a RecyclerView and forwards the tapped bean to the
 * listener given at construction. The list is read on every bind and never changed here, so it
 * must stay the same while the adapter is in use.
 */
package adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import bean.AppChoiceBean
import com.live.sun.databinding.SunItemAppBinding
import com.live.sun.sun_utils.loadUrlSun

/**
 * Rows of Sun_AppsBottomDialog (sun_item_app): icon and name of each UPI app; a tap reports the app.
 */
class AppChoiceAdapter(
    private val context: Context?,
    private val list: List<AppChoiceBean>,
    private val listener: OnItemClickListener
) : RecyclerView.Adapter<AppChoiceAdapter.Holder>() {

    class Holder(val binding: SunItemAppBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(SunItemAppBinding.inflate(LayoutInflater.from(context ?: parent.context), parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val bean = list[position]
        holder.binding.appName.text = bean.name
        holder.binding.appIcon.loadUrlSun(bean.icon)
        /**
         * The lambda captures the bean bound at this position, so a recycled row reports the bean
         * from its latest bind. The listener never gets null from here.
         */
        holder.binding.root.setOnClickListener { listener.click(bean) }
    }

    override fun getItemCount(): Int = list.size

    interface OnItemClickListener {
        fun click(bean: AppChoiceBean?)
    }
}
