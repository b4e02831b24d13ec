/*
 * Renders hourly forecast entries, each row showing a truncated temperature, the HH:mm part of its
 * time and an icon from WeatherUtils.toUiState with a day/night flag. The adapter keeps one
 * selected index. setSelectedPosition and a row tap both store it and repaint the old and new
 * rows, and a tap also hands the row's HourlyUnits to onItemClickListener. findCurrentHourPosition
 * locates the entry for the device's current hour.
 */
package magazine.cover.photo.frame.editor.overlay.weather

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.android.launcher3.R
import com.android.launcher3.databinding.ItemWeatherBinding

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

import magazine.cover.photo.frame.editor.overlay.weather.data.HourlyUnits

class WeatherAdapter : ListAdapter<HourlyUnits, WeatherAdapter.WeatherViewHolder>(DiffCallback()) {

    /**
     * NO_POSITION means no row is highlighted.
     */
    private var selectedPosition = RecyclerView.NO_POSITION

    /**
     * Rebinds both the previous row and the new row so the highlight moves; passing NO_POSITION
     * clears it.
     */
    fun setSelectedPosition(position: Int) {
        val oldPosition = selectedPosition
        selectedPosition = position

        if (oldPosition != RecyclerView.NO_POSITION) notifyItemChanged(oldPosition)
        if (selectedPosition != RecyclerView.NO_POSITION) notifyItemChanged(selectedPosition)
    }
    // Listener nhận vào object HourlyUnits gốc
    var onItemClickListener: ((HourlyUnits) -> Unit)? = null

    class DiffCallback : DiffUtil.ItemCallback<HourlyUnits>() {
        override fun areItemsTheSame(oldItem: HourlyUnits, newItem: HourlyUnits): Boolean =
            oldItem == newItem

        override fun areContentsTheSame(oldItem: HourlyUnits, newItem: HourlyUnits): Boolean =
            oldItem.time == newItem.time
    }

    inner class WeatherViewHolder(private val binding: ItemWeatherBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: HourlyUnits, position: Int) {
            // The temperature is parsed as a double and truncated toward zero, so "21.7" shows 21°
            // and "-3.8" shows -3°. A null temperature shows 0°.
            val temperatureValue = item.temperature?.toDoubleOrNull()?.toInt()
                ?: item.temperature?.toInt() ?: 0

            binding.tvTemperature.text = "$temperatureValue\u00b0"
            binding.tvTime.text = formatTime(item.time ?: "")

            val uiState = WeatherUtils.toUiState(
                code = item.weatherCode,
                isDaytime = isDaytimeHour(item.time ?: "")
            )
            binding.ivIcon.text = uiState.iconString

            // The background is set in both branches because view holders are recycled and may
            // still carry an earlier row's highlight.
            if (position == selectedPosition) {
                binding.root.setBackgroundResource(R.drawable.bg_item_weather)
            } else {
                binding.root.background = null
            }

            // Xử lý Click
            binding.root.setOnClickListener {
                val oldPos = selectedPosition
                // adapterPosition is read at tap time, because the position captured at bind can
                // be stale after items move.
                selectedPosition = adapterPosition

                if (oldPos != RecyclerView.NO_POSITION) notifyItemChanged(oldPos)
                if (selectedPosition != RecyclerView.NO_POSITION) notifyItemChanged(selectedPosition)

                // Trả về đối tượng dữ liệu gốc
                onItemClickListener?.invoke(item)
            }
        }
    }

    /**
     * Both formats use the default time zone, so the hour is copied unchanged. An unparsable or
     * empty time shows "--:--".
     */
    private fun formatTime(isoTime: String): String {
        return try {
            val inputFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm", Locale.getDefault())
            val outputFormat = SimpleDateFormat("HH:mm", Locale.getDefault())
            val date = inputFormat.parse(isoTime)!!
            outputFormat.format(date)
        } catch (e: Exception) {
            "--:--"
        }
    }

    /**
     * Tìm vị trí (index) của phần tử thời gian hiện tại trong danh sách hiện tại.
     */
    fun findCurrentHourPosition(): Int {
        val list = currentList
        // Returns the first matching index; it returns -1 when no entry matches, including when
        // the list is empty.
        for (i in list.indices) {
            val time = list[i].time ?: ""
            if (isCurrentHour(time)) return i
        }
        return -1
    }

    /**
     * Compares year, day of year and hour against the device's local time and ignores minutes, so
     * any entry within the current clock hour matches.
     */
    private fun isCurrentHour(isoTime: String): Boolean {
        return try {
            val inputFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm", Locale.getDefault())
            val date = inputFormat.parse(isoTime) ?: return false
            val cal = Calendar.getInstance()
            val now = Calendar.getInstance()
            cal.time = date
            now.get(Calendar.YEAR) == cal.get(Calendar.YEAR) &&
                now.get(Calendar.DAY_OF_YEAR) == cal.get(Calendar.DAY_OF_YEAR) &&
                now.get(Calendar.HOUR_OF_DAY) == cal.get(Calendar.HOUR_OF_DAY)
        } catch (e: Exception) {
            false
        }
    }

    // Hours 6 through 18 count as daytime; unparsable times count as daytime too
    private fun isDaytimeHour(isoTime: String): Boolean {
        return try {
            // isoTime format: yyyy-MM-dd'T'HH:mm
            val parts = isoTime.substringAfter("T")
            // Takes the text between 'T' and ':'. For example "…T07:00" gives 7 (day) and
            // "…T19:30" gives 19 (night). A null time becomes "", which fails toInt.
            val hourStr = parts.substringBefore(":")
            val hour = hourStr.toInt()
            hour in 6..18 && hour < 19
        } catch (e: Exception) {
            true
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WeatherViewHolder {
        val binding = ItemWeatherBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return WeatherViewHolder(binding)
    }

    override fun onBindViewHolder(holder: WeatherViewHolder, position: Int) {
        holder.bind(getItem(position), position)
    }
}
