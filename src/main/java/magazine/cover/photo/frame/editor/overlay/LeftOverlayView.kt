/*
 * Provides a launcher's left-side overlay panel that shows a clock, weather from a shared
 * WeatherViewModel, banner and native ads, two tiles that open MainHomeActivity, and a row of up
 * to four app shortcuts. Setup runs from the constructor and again on every attach: click
 * listeners, a weather fetch, a single weather observer and a rebuild of the app row. refresh and
 * window-focus gains re-fetch weather and rebuild the row. Background work runs in one MainScope
 * whose children are cancelled on detach. App icons go into a companion map that every instance
 * shares.
 */
package magazine.cover.photo.frame.editor.overlay

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.Intent.FLAG_ACTIVITY_CLEAR_TASK
import android.content.Intent.FLAG_ACTIVITY_NEW_TASK
import android.content.Intent.FLAG_ACTIVITY_SINGLE_TOP
import android.content.IntentFilter
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.icu.text.SimpleDateFormat
import android.net.Uri
import android.os.SystemClock
import android.util.AttributeSet
import android.util.TypedValue
import android.view.ContextThemeWrapper
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.graphics.toColorInt
import androidx.core.net.toUri
import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.recyclerview.widget.LinearLayoutManager
import com.android.launcher3.R
import com.android.launcher3.databinding.LeftOverlayFeedBinding
import com.jaltanix.customadstimer.AppDataUtils
import com.jaltanix.customadstimer.utils.CustomFirebaseUtils
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import magazine.cover.photo.frame.editor.LawnchairLauncher
import magazine.cover.photo.frame.editor.magazine.adutils.AdUtils
import magazine.cover.photo.frame.editor.magazine.adutils.SetAdData
import magazine.cover.photo.frame.editor.magazine.mvvm.view.activity.MainHomeActivity
import magazine.cover.photo.frame.editor.overlay.weather.WeatherAdapter
import magazine.cover.photo.frame.editor.overlay.weather.WeatherUtils
import magazine.cover.photo.frame.editor.overlay.weather.WeatherViewModel
import magazine.cover.photo.frame.editor.overlay.weather.data.HourlyUnits
import magazine.cover.photo.frame.editor.overlay.weather.data.WeatherModel
import magazine.cover.photo.frame.editor.repo.RecentAppsTracker
import magazine.util.SharePrefUtils

class LeftOverlayView constructor(
	context: Context,
	attrs: AttributeSet? = null,
	defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {
	
	/**
	 * Inflating through a ContextThemeWrapper gives the feed's views ScannerAppTheme styling
	 * whatever theme the host context has, and attachToParent true makes this view their parent.
	 */
	private val binding: LeftOverlayFeedBinding =
		LeftOverlayFeedBinding.inflate(
			LayoutInflater.from(
				ContextThemeWrapper(
					context,
					R.style.ScannerAppTheme
				)
			),
			this,
			true
		)
	/**
	 * Uses the nearest ViewModelStoreOwner in the context chain, then the application context; the
	 * final cast throws ClassCastException when neither is an owner. Views that resolve to the
	 * same owner receive the same WeatherViewModel instance.
	 */
	private val weatherViewModel by lazy {
		ViewModelProvider(
			findViewModelStoreOwner()
				?: context.applicationContext as? ViewModelStoreOwner
				?: context as ViewModelStoreOwner
		).get(WeatherViewModel::class.java)
	}
	/**
	 * Gives each thread its own ICU formatter; the 12-hour pattern turns 14:05 into "02:05 PM".
	 */
	private val timeFormatter by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
		ThreadLocal.withInitial {
			SimpleDateFormat(
				"hh:mm a",
				Locale.getDefault()
			)
		}
	}
	
	/**
	 * MainScope runs launches on the main thread under a supervisor job, so one failing child does
	 * not cancel the others.
	 */
	private val scope = MainScope()
	
	/**
	 * Remembers the previous focus state so the shown-event is logged only on a change from
	 * unfocused to focused.
	 */
	private var hasWindowFocus = false
	private var lastRefreshTime = 0L
	private var populateJob: Job? = null
	private var weatherAdapter: WeatherAdapter? = null
	/**
	 * init runs from both the constructor and each attach, so this flag keeps observeWeather to a
	 * single observer.
	 */
	private var isObservingWeather = false
	
	/**
	 * Initializers run in declaration order, so packageReceiver below is not yet assigned while
	 * init() runs here; nothing reached from init() may use it.
	 */
	init {
		init()
	}
	
	/**
	 * Rebuilds the app row when a package is added or removed, so an uninstalled recent app drops
	 * out because it no longer has a launch intent.
	 */
	private val packageReceiver = object : BroadcastReceiver() {
		override fun onReceive(context: Context, intent: Intent) {
			populateAppsGrid()
		}
	}
	
	private fun setClickListeners() {
		
		// Both tiles set ASK_NOTIFICATION and open MainHomeActivity with a fragment index, 0 here
		// and 1 for tools. NEW_TASK is needed when the context is not an activity, and CLEAR_TASK
		// replaces that task's existing stack.
		binding.clFrames.setOnClickListener {
			SharePrefUtils.putBoolean("ASK_NOTIFICATION", true)
			val intent =
				Intent(context, MainHomeActivity::class.java).apply {
					putExtra("EXTRA_OPEN_FRAGMENT", 0)
					flags = FLAG_ACTIVITY_NEW_TASK or FLAG_ACTIVITY_CLEAR_TASK
				}
			context.startActivity(intent)
		}
		
		binding.clTools.setOnClickListener {
			SharePrefUtils.putBoolean("ASK_NOTIFICATION", true)
			val intent =
				Intent(context, MainHomeActivity::class.java).apply {
					putExtra("EXTRA_OPEN_FRAGMENT", 1)
					flags = FLAG_ACTIVITY_NEW_TASK or FLAG_ACTIVITY_CLEAR_TASK
				}
			context.startActivity(intent)
		}
		
	}
	
	private fun init() {
		setClickListeners()
		refreshWeather()
		observeWeather()
		populateAppsGrid()
		
	}
	
	/**
	 * With isResume true this only re-fetches weather, updates the clock and scrolls to the top.
	 * With false it also logs the screen view, loads ads when loadAdsNow is set, and rebuilds the
	 * app row.
	 */
	fun refresh(isResume: Boolean, loadAdsNow: Boolean = true) {
		if (!isResume) {
			logLeftOverlayShown()
		}
		refreshWeather()
		updateTime()
		
		if (!isResume) {
			if (loadAdsNow) {
				loadAds()
			}
			populateAppsGrid()
		}
		
		binding.customOverlayScroll.scrollTo(0, 0)
	}
	
	
	private fun updateTime() {
		// Falls back to an empty string if the thread's formatter is null; weather binding may
		// later overwrite this with the forecast's time.
		binding.tvTime.text =
			timeFormatter.get()?.format(Date()) ?: ""
	}
	
	private fun loadAds() {
		// Ads need an Activity; with any other context neither ad is requested.
		val activity = context as? Activity ?: return
		// Each ad container starts hidden with its shimmer placeholder visible, and both views are
		// handed to AdUtils.
		binding.linearAd.isVisible = false
		binding.shimmerBannerView.shimmerContainer50.isVisible = true
		AdUtils.loadBannerAd(
			activity,
			binding.linearAd,
			binding.shimmerBannerView.shimmerContainer50,
			SetAdData.bannerLauncherLeft,
			AppDataUtils.CustomBannerAdSize.BANNER,
			null
		)
		
		binding.linearAdContainer.isVisible = false
		binding.shimmerNativeView.shimmerNative300.isVisible = true
		AdUtils.loadNativeAd(
			activity,
			binding.linearAdContainer,
			binding.shimmerNativeView.shimmerNative300,
			SetAdData.nativeLauncherLeft2,
			R.layout.layout_top_on_200dp,
			R.layout.layout_google_200dp,
			null
		)
		
	}
	
	private fun populateAppsGrid() {
		val container = binding.leftAppsGrid ?: return
		
		// Cancelling the previous build means that when focus, the receiver and refresh overlap,
		// only the newest job gets past its IO step and writes views.
		populateJob?.cancel()
		populateJob = scope.launch {
			
			// Package lookups run on IO. Launchable recents are capped at four, then padded with
			// the defaults, dropping duplicates. For example, recents [A, chrome] become [A,
			// chrome, settings, vending].
			val apps = withContext(Dispatchers.IO) {
				val pm = context.packageManager
				val validRecents = RecentAppsTracker.recentApps
					.filter { pm.getLaunchIntentForPackage(it) != null }
					.take(4)
				
				if (validRecents.size < 4) {
					val defaultApps = listOf(
						"com.android.chrome",
						"com.android.settings",
						"com.android.vending",
						"com.google.android.googlequicksearchbox"
					)
					(validRecents + defaultApps).distinct().take(4)
				} else {
					validRecents
				}
			}
			
			
			// Runs back on the main thread and clears the previous row before the new one is
			// added.
			container.removeAllViews()
			
			
			val bg = GradientDrawable().apply {
				
				setColor("#1C1F22".toColorInt())
				cornerRadius = 20.dpToPx().toFloat()
				
			}
			
			
			container.background = bg
			
			val pad = 10.dpToPx()
			container.setPadding(pad, pad, pad, pad)
			
			
			// With weightSum 4, zero width and weight 1, each icon takes a quarter of the row, so
			// three apps fill three quarters and leave the end empty.
			val row = LinearLayout(context).apply {
				orientation = LinearLayout.HORIZONTAL
				weightSum = 4f
				layoutParams = LinearLayout.LayoutParams(
					LayoutParams.MATCH_PARENT,
					LayoutParams.WRAP_CONTENT
				)
			}
			
			
			apps.forEach { pkg ->
				row.addView(
					createAppIconView(pkg).apply {
						layoutParams =
							LinearLayout.LayoutParams(
								0,
								LinearLayout.LayoutParams.WRAP_CONTENT,
								1f
							)
					}
				)
			}
			
			
			// The wrapper is a fixed 72dp tall and centres the row vertically.
			val wrapper = LinearLayout(context).apply {
				orientation = LinearLayout.VERTICAL
				gravity = Gravity.CENTER
				layoutParams = LinearLayout.LayoutParams(
					LayoutParams.MATCH_PARENT,
					72.dpToPx()
				)
			}
			wrapper.addView(row)
			container.addView(wrapper)
		}
		
	}
	
	/**
	 * Returns a tappable column holding a 48dp icon. The icon is set at once from the cache or a
	 * placeholder, then replaced asynchronously.
	 */
	private fun createAppIconView(packageName: String): View {
		val container = LinearLayout(context).apply {
			orientation = LinearLayout.VERTICAL
			gravity = Gravity.CENTER
			setPadding(4.dpToPx(), 4.dpToPx(), 4.dpToPx(), 4.dpToPx())
			
			setOnClickListener {
				// Does nothing when the package has no launch intent. A successful launch is
				// recorded in RecentAppsTracker, and any throwable is swallowed.
				try {
					context.packageManager.getLaunchIntentForPackage(packageName)?.let { intent ->
						intent.addFlags(FLAG_ACTIVITY_NEW_TASK)
						context.startActivity(intent)
						RecentAppsTracker.add(packageName)
						
						// When the shortcut is this app itself, the overlay is also hidden and
						// MainHomeActivity is started with SINGLE_TOP, so an instance already on
						// top is reused.
						if (packageName == context.packageName) {
							(context as? LawnchairLauncher)?.apply {
								
								defaultOverlay_2.hideAnimated()
								startActivity(Intent(this, MainHomeActivity::class.java).apply {
									addFlags(
										FLAG_ACTIVITY_NEW_TASK or FLAG_ACTIVITY_SINGLE_TOP
									)
								})
								
							}
						}
					}
				} catch (e: Throwable) {
				}
			}
		}
		
		val icon = ImageView(context).apply {
			layoutParams = LinearLayout.LayoutParams(48.dpToPx(), 48.dpToPx())
		}
		
		
		val cachedIcon = iconCache[packageName]
		if (cachedIcon != null) {
			icon.setImageDrawable(cachedIcon)
		} else {
			icon.setImageResource(R.drawable.ic_app)
		}
		
		
		// This coroutine is not a child of populateJob, so only detach cancels it.
		// getApplicationIcon throws for a package that is not installed, which yields null and
		// leaves the placeholder in place.
		scope.launch {
			val drawable = withContext(Dispatchers.IO) {
				try {
					iconCache[packageName] ?: context.packageManager
						.getApplicationIcon(packageName)
						.also { iconCache[packageName] = it }
				} catch (e: Exception) {
					null
				}
			}
			
			drawable?.let { icon.setImageDrawable(it) }
		}
		
		container.addView(icon)
		return container
	}
	
	/**
	 * The result is truncated: 10dp at density 2.625 gives 26.25, which becomes 26px.
	 */
	private fun Int.dpToPx(): Int {
		return TypedValue.applyDimension(
			TypedValue.COMPLEX_UNIT_DIP,
			this.toFloat(),
			resources.displayMetrics
		).toInt()
	}
	
	private fun logLeftOverlayShown() {
		// The flag is set on every call, including calls the two-second window below ignores.
		AppDataUtils.updateClicked = true
		val now = SystemClock.uptimeMillis()
		// Skip logging again within two seconds
		if (now - lastRefreshTime < 2000) return
		lastRefreshTime = now
		
		CustomFirebaseUtils.logScreenView(context, "LauncherLeft", LeftOverlayView::class.simpleName)
		
	}
	
	/**
	 * Walks the ContextWrapper chain through baseContext and returns the first owner found; a
	 * non-wrapper base context gets a final check.
	 */
	private fun findViewModelStoreOwner(): ViewModelStoreOwner? {
		var ctx: Context? = context
		while (ctx is android.content.ContextWrapper) {
			if (ctx is ViewModelStoreOwner) return ctx
			ctx = ctx.baseContext
		}
		return ctx as? ViewModelStoreOwner
	}
	
	private fun findLifecycleOwner(): LifecycleOwner? {
		var ctx: Context? = context
		while (ctx is android.content.ContextWrapper) {
			if (ctx is LifecycleOwner) return ctx
			ctx = ctx.baseContext
		}
		return ctx as? LifecycleOwner
	}
	
	private fun refreshWeather() {
		weatherViewModel.fetchCurrentWeather()
	}
	
	private fun observeWeather() {
		if (isObservingWeather) return
		// With no LifecycleOwner the method returns before setting the flag, so a later init
		// retries. The observer is tied to that owner's lifecycle.
		val owner = findLifecycleOwner() ?: return
		isObservingWeather = true
		
		weatherViewModel.weatherData.observe(owner) { model ->
			model?.let { bindWeather(it) }
		}
	}
	
	override fun onAttachedToWindow() {
		super.onAttachedToWindow()
		// Re-runs setup on every attach; observeWeather's guard keeps a second observer from being
		// added.
		init()
		findViewById<View>(R.id.custom_overlay_content)?.let { content ->
			val extraTop = getStatusBarHeight() + 16.dpToPx()
			content.setPadding(
				content.paddingLeft,
				extraTop,
				content.paddingRight,
				content.paddingBottom
			)
		}
		
		val filter = IntentFilter().apply {
			addAction(Intent.ACTION_PACKAGE_ADDED)
			addAction(Intent.ACTION_PACKAGE_REMOVED)
			addDataScheme("package")
		}
		// Paired with the unregister in onDetachedFromWindow.
		context.registerReceiver(packageReceiver, filter)
	}
	
	override fun onDetachedFromWindow() {
		super.onDetachedFromWindow()
		// This stops pending grid and icon jobs. The scope itself stays usable for later launches.
		scope.coroutineContext.cancelChildren()
		// Unregistering a receiver that is not registered throws IllegalArgumentException, which
		// is swallowed here.
		try {
			context.unregisterReceiver(packageReceiver)
		} catch (e: Exception) {
		}
	}
	
	private fun getStatusBarHeight(): Int {
		val resourceId =
			context.resources.getIdentifier("status_bar_height", "dimen", "android")
		// Uses the system status_bar_height dimension when it exists, otherwise 24dp.
		return if (resourceId > 0)
			context.resources.getDimensionPixelSize(resourceId)
		else
			(24 * context.resources.displayMetrics.density).toInt()
	}
	
	override fun onWindowFocusChanged(hasFocus: Boolean) {
		super.onWindowFocusChanged(hasFocus)
		
		if (hasFocus) {
			// Logs only when focus is regained while the launcher's overlay is open; weather and
			// the app row are refreshed on every gain.
			if (!hasWindowFocus) {
				val launcher = context as? LawnchairLauncher
				if (launcher?.defaultOverlay_2?.overlayOpen == true) {
					logLeftOverlayShown()
				}
			}
			hasWindowFocus = true
			refreshWeather()
			populateAppsGrid()
		} else {
			hasWindowFocus = false
		}
		
		// For premium users with the overlay open, both ad containers are hidden; nothing here
		// shows them again.
		if (hasFocus) {
			val launcher = context as? LawnchairLauncher ?: return
			if (
				launcher.defaultOverlay_2?.overlayOpen == true &&
				AppDataUtils.isPremiumUser()
			) {
				binding.adsBannerContainer.isVisible = false
				binding.adsNativeContainer.isVisible = false
			}
		}
	}
	
	/**
	 * With hourly data, each time becomes a HourlyUnits entry, a missing code becomes 0, and the
	 * first 24 entries are shown. Without hourly data only the current conditions are bound.
	 */
	private fun bindWeather(model: WeatherModel) {
		binding.clWeather.isVisible = true
		
		binding.clWeather.setOnClickListener {
			openWeatherSearch()
		}
		
		// A blank city name falls back to the timezone, then to an empty string.
		binding.tvCityName.text = model.cityName.ifBlank {
			model.timezone ?: ""
		}
		
		val hourly = model.hourly
		if (hourly != null && hourly.times.isNotEmpty()) {
			
			val hourlyList = mutableListOf<HourlyUnits>()
			for (i in hourly.times.indices) {
				HourlyUnits().apply {
					time = hourly.times[i]
					temperature =
						hourly.temperatures.getOrNull(i)?.toInt()?.toString()
					weatherCode =
						hourly.weatherCodes.getOrNull(i) ?: 0
					hourlyList.add(this)
				}
			}
			
			// The adapter is created once and reused for later emissions.
			if (binding.rvWeather.adapter == null) {
				binding.rvWeather.layoutManager =
					LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
				weatherAdapter = WeatherAdapter()
				binding.rvWeather.adapter = weatherAdapter
			}
			
			val adapter = binding.rvWeather.adapter as? WeatherAdapter
			adapter?.onItemClickListener = { item ->
				bindHourly(item)
			}
			
			// The callback runs after the list is committed, so the adapter sees the new items.
			// Because the submitted list is a prefix of hourlyList, the returned index is valid in
			// both.
			adapter?.submitList(hourlyList.take(24)) {
				// Restore the selection after the list is updated
				val currentIndex = adapter.findCurrentHourPosition()
				if (currentIndex != -1) {
					adapter.setSelectedPosition(currentIndex)
					binding.rvWeather.scrollToPosition(currentIndex)
					bindHourly(hourlyList[currentIndex])
				} else {
					model.current?.let { bindCurrentWeather(model) }
				}
			}
			
			// Returning here skips the current-weather binding below; with hourly data it is
			// reached only through the fallback above.
			return
		}
		
		model.current?.let {
			bindCurrentWeather(model)
		}
	}
	
	private fun bindCurrentWeather(model: WeatherModel) {
		val current = model.current ?: return
		
		binding.tvTemperature.text = current.temperature?.toInt()?.toString() ?: "--"
		
		// A time ending in "T14:30" shows "02:30 PM"; if parsing fails, the raw text after "T"
		// ("14:30") is shown instead.
		current.time?.let { isoTime ->
			try {
				val sdf = SimpleDateFormat(
					"yyyy-MM-dd'T'HH:mm",
					Locale.getDefault()
				)
				val date = sdf.parse(isoTime)
				val displaySdf = SimpleDateFormat(
					"hh:mm a",
					Locale.getDefault()
				)
				binding.tvTime.text = displaySdf.format(date ?: Date())
			} catch (e: Exception) {
				binding.tvTime.text = isoTime.substringAfter("T")
			}
		}
		
		val code = current.weatherCode ?: 0
		// Only an isDay of 1 counts as day; null or any other value selects the night state.
		val isDay = current.isDay == 1
		val uiState = WeatherUtils.toUiState(code, isDay)
		
		binding.tvWeatherIcon.text = uiState.iconString
		binding.tvWeatherType.text = uiState.statusText
	}
	
	private fun bindHourly(item: HourlyUnits) {
		binding.tvTemperature.text = item.temperature ?: "--"
		
		item.time?.let { isoTime ->
			try {
				val sdf = SimpleDateFormat(
					"yyyy-MM-dd'T'HH:mm",
					Locale.getDefault()
				)
				val date = sdf.parse(isoTime)
				val displaySdf = SimpleDateFormat(
					"hh:mm a",
					Locale.getDefault()
				)
				binding.tvTime.text = displaySdf.format(date ?: Date())
			} catch (e: Exception) {
				binding.tvTime.text = isoTime.substringAfter("T")
			}
		}
		
		val isDay = isDaytime(item.time ?: "")
		val uiState = WeatherUtils.toUiState(item.weatherCode, isDay)
		
		binding.tvWeatherIcon.text = uiState.iconString
		binding.tvWeatherType.text = uiState.statusText
	}
	
	/**
	 * Hours 6 to 18 inclusive count as day, so "T05:59" is night and "T18:45" is day. Text that
	 * cannot be parsed counts as day.
	 */
	private fun isDaytime(time: String): Boolean {
		return try {
			val hour = time
				.substringAfter("T")
				.substringBefore(":")
				.toInt()
			hour in 6..18
		} catch (e: Exception) {
			true
		}
	}
	
	private fun openWeatherSearch() {
		try {
			// The placeholder labels "Current Location" and "Unknown" are left out of the query.
			// The query is URL-encoded into a Google search, and failures such as having no
			// browser are swallowed.
			val query = binding.tvCityName.text ?: ""
			val searchQuery =
				if (query != "Current Location" && query != "Unknown") "weather $query" else "weather"
			val intent = Intent(
				Intent.ACTION_VIEW,
				"https://www.google.com/search?q=${Uri.encode(searchQuery)}".toUri()
			)
			intent.addFlags(FLAG_ACTIVITY_NEW_TASK)
			context.startActivity(intent)
		} catch (e: Exception) {
		}
	}
	
	companion object {
		/**
		 * Process-wide and shared by all instances. ConcurrentHashMap is used because IO
		 * coroutines write to it concurrently, and entries stay for the life of the process.
		 */
		private val iconCache: MutableMap<String, Drawable> =
			java.util.concurrent.ConcurrentHashMap()
	}
	
}
