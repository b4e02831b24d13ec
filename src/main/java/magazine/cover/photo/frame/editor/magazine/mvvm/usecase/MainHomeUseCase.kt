/*
 * Contract for the main-home screen size and the welcome flag.
 */
package magazine.cover.photo.frame.editor.magazine.mvvm.usecase

interface MainHomeUseCase {
    fun getAvailableSize(): Pair<Int, Int>
    fun isWelcomeShown(): Boolean
    fun dismissWelcome()
}
