package magazine.cover.photo.frame.editor.overlay.weather.data

/**
 * The outcome of an API call: its data, or the message saying why it failed.
 */
sealed class ApiResult<out T> {
    data class Success<out T>(val data: T) : ApiResult<T>()

    data class Error(val message: String) : ApiResult<Nothing>()
}
