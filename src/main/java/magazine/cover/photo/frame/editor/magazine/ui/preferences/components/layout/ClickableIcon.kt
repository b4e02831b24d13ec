package magazine.cover.photo.frame.editor.magazine.ui.preferences.components.layout

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.material3.IconButton
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.rememberVectorPainter

/**
 * クリック可能なアイコンを表示します。
 *
 * このコンポーザブルは [IconButton] を使用して、指定された [Painter] を操作可能なアイコンとして表示します。
 * アイコンは [onClick] で定義されたアクションを実行するためのクリック可能な領域を提供します。
 * アイコンの透明度は有効/無効状態に応じてアニメーションしながら変化します。
 *
 * @param painter アイコンを描画するための [Painter]。これは [rememberVectorPainter] などで提供されるベクターアイコンや、
 *   ビットマップアイコンなどをサポートします。
 * @param onClick アイコンがクリックされたときに実行されるコールバック関数。
 * @param modifier このアイコンに適用される [Modifier]。
 * @param enabled このアイコンが有効かどうか。デフォルトは `true`。無効の場合、アイコンの透明度が
 *   `0.38f` に下げられ、クリックイベントは発生しません。
 * @param tint アイコンに適用される色。デフォルトは [LocalContentColor.current] で、
 *   現在のコンテンツカラーを使用します。
 *
 * @see ClickableIcon [ImageVector] を使用してアイコンを描画する、より便利な代替手段。
 */
@Composable
fun ClickableIcon(
    painter: Painter,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    tint: Color = LocalContentColor.current
) {
    // Passing enabled to IconButton is what blocks clicks; the alpha change below only affects how
    // the icon looks.
    IconButton(onClick = onClick, modifier = modifier, enabled = enabled) {
        // The content description is null, so this icon has no label of its own for accessibility
        // services.
        Icon(
            painter,
            null,
            tint = tint.copy(
                alpha = animateFloatAsState(
                    if (enabled) tint.alpha else 0.38f,
                    label = ""
                ).value
            )
        )
    }
}

/**
 * クリック可能なベクターアイコンを表示します。
 *
 * この関数は、[ImageVector] を描画可能な [Painter] に変換し、[Painter] を受け取る [ClickableIcon] コンポーザブルを使用して
 * クリック可能なアイコンを表示するための便利なラッパーです。これは、Material Icons などのベクターアイコンを簡単にクリック可能な
 * アイコンとして使用したい場合に最適です。
 *
 * @param imageVector 描画されるアイコンの [ImageVector]。通常は `androidx.compose.material.icons.Icons` などの
 *   アイコンライブラリから取得されます。
 * @param onClick アイコンがクリックされたときに実行されるコールバック関数。
 * @param modifier このアイコンに適用される [Modifier]。デフォルトは [Modifier]。
 * @param enabled アイコンが有効かどうかを示します。デフォルトは `true`。
 *   `false` の場合、アイコンはクリックできません。
 * @param tint アイコンに適用される色。デフォルトは [LocalContentColor.current]。
 *
 * @see ClickableIcon
 */
@Composable
fun ClickableIcon(
    imageVector: ImageVector,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    tint: Color = LocalContentColor.current
) {
    // rememberVectorPainter keeps the same painter across recompositions while imageVector stays
    // the same.
    ClickableIcon(
        rememberVectorPainter(imageVector),
        onClick,
        modifier,
        enabled,
        tint
    )
}
