/*
 * Renders a rounded white card that stacks an optional centred title, a scrollable body and an
 * optional full-width button. The body holds either plain highlighted text or a tappable annotated
 * label, never both. Taps reach the MessageActions object: an annotation's item goes to
 * onLinkClick and a button press goes to onClick. Apart from the remembered scroll position, the
 * card keeps no state of its own.
 */
package app.auth

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.ClickableText
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Button
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.fonterra.dairydiary.beta1.R

/**
 * verticalPadding sets the card's vertical padding and is also used as the horizontal inset of the
 * body and the button. popupLabel is only consulted when highlightedText is empty.
 */
@Composable
fun messageSection(
    verticalPadding: Dp,
    message: String,
    buttonText: String,
    highlightedText: String,
    popupLabel: AnnotatedString?,
    onButtonClick: MessageActions
) {
    Card(
        modifier = Modifier.padding(1.dp)
            .fillMaxWidth()
            .padding(vertical = verticalPadding),
        shape = RoundedCornerShape(16.dp),
        backgroundColor = colorResource(R.color.white_background),
        contentColor = colorResource(R.color.white_background)
    ) {
        Column {
            // isNotBlank hides a title made only of whitespace, so message = "  " renders nothing.
            // The body and button checks below use isNotEmpty, so a whitespace-only value still
            // renders there.
            if (message.isNotBlank()) {
                Text(
                    text = message,
                    modifier = Modifier.padding(vertical = 16.dp)
                        .fillMaxWidth(),
                    color = colorResource(R.color.black),
                    fontSize = 17.sp,
                    fontWeight = FontWeight(600),
                    fontFamily = FontFamily.SansSerif,
                    textAlign = TextAlign.Center
                )
            }

            // The scroll position is remembered across recompositions, so the body keeps its
            // offset while the card recomposes.
            val scrollState = rememberScrollState()
            // weight(1f) gives the body only the height left after the title and button are
            // measured, so long content scrolls within that space.
            Column(
                modifier = Modifier.weight(1f)
                    .verticalScroll(scrollState)
                    .padding(horizontal = verticalPadding)
            ) {
                // highlightedText takes priority: any non-empty value, even a single space, hides
                // the clickable popupLabel.
                if (highlightedText.isNotEmpty()) {
                    Text(
                        text = highlightedText,
                        modifier = Modifier.padding(top = 24.dp),
                        color = colorResource(R.color.black_diary),
                        fontSize = 15.sp,
                        fontWeight = FontWeight(400),
                        fontFamily = FontFamily.SansSerif,
                        textAlign = TextAlign.Start
                    )
                } else if (popupLabel != null) {
                    // A tap looks up the annotations covering the tapped character offset and
                    // forwards the first one's item to onLinkClick. Taps on characters without an
                    // annotation do nothing.
                    ClickableText(
                        text = popupLabel,
                        modifier = Modifier.padding(bottom = 8.dp),
                        style = TextStyle(
                            color = colorResource(R.color.blue_primary),
                            fontSize = 15.sp,
                            fontWeight = FontWeight(400),
                            fontFamily = FontFamily.SansSerif
                        ),
                        onClick = { offset ->
                            popupLabel.getStringAnnotations(offset, offset)
                                .firstOrNull()
                                ?.let { onButtonClick.onLinkClick(it.item) }
                        }
                    )
                }
            }

            // An empty buttonText leaves the button out, so onClick cannot be reached from this
            // card.
            if (buttonText.isNotEmpty()) {
                Button(
                    onClick = { onButtonClick.onClick() },
                    modifier = Modifier.fillMaxWidth(1f)
                        .padding(horizontal = verticalPadding, vertical = 8.dp)
                ) {
                    Text(text = buttonText)
                }
            }
        }
    }
}
