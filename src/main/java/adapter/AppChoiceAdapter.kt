package adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import bean.AppChoiceBean
import com.live.sun.databinding.SunItemAppBinding
import com.live.sun.sun_utils.loadUrlSun

/**
 * Rows of UPI apps (icon and name); a tap reports the app to [listener].
 */
class AppChoiceAdapter(
    private val context: Context?,
    private val list: List<AppChoiceBean>,
    private val listener: OnItemClickListener
) : RecyclerView.Adapter<AppChoiceAdapter.Holder>() {

    class Holder(val binding: SunItemAppBinding) : RecyclerView.ViewHolder(binding.root)

    interface OnItemClickListener {
        fun click(bean: AppChoiceBean?)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(SunItemAppBinding.inflate(LayoutInflater.from(context ?: parent.context), parent, false))

    override fun getItemCount(): Int = list.size

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val bean = list[position]
        holder.binding.appName.text = bean.appName ?: bean.pageName
        holder.binding.appIcon.loadUrlSun(bean.appIcon)
        holder.itemView.setOnClickListener { listener.click(bean) }
    }
}
