package magazine.cover.photo.frame.editor.repo

/**
 * Apps opened from the launcher overlay in this process, most recent first.
 */
object RecentAppsTracker {
    private const val MAX_APPS = 8
    private val apps = mutableListOf<String>()

    val recentApps: List<String>
        @Synchronized get() = apps.toList()

    @Synchronized
    fun add(packageName: String) {
        apps.remove(packageName)
        apps.add(0, packageName)
        while (apps.size > MAX_APPS) apps.removeAt(apps.size - 1)
    }
}
