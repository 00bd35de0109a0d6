package app.treatment.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.application.dairy.diary.dornera.presentation.TreatmentCheckedSemantics
import com.application.dairy.diary.dornera.presentation.TreatmentMissedSemantics
import com.application.dairy.diary.dornera.presentation.TreatmentNotCompletedSemantics
import com.application.dairy.diary.dornera.presentation.TreatmentStatusSemantics
import com.application.dairy.diary.dornera.presentation.LabelSemanticsBlock
import com.application.dairy.diary.dornera.presentation.DateInfoSemanticsBlock
import com.application.dairy.diary.dornera.presentation.AdministeredBySemantics
import com.application.dairy.diary.dornera.presentation.NotesSemantics
import com.application.dairy.diary.dornera.presentation.DoseIntervalSemantics2
import com.application.dairy.diary.dornera.presentation.DoseNotGivenSemantics
import com.application.dairy.diary.login.presentation.TimelineEntry
import com.fonterra.dairydiary.beta1.R

import icons.TreatmentCheckedIcon
import shared.SharedInstance
import vectors.TreatmentMissedIcon

object AppUtils {

    /**
     * Marked volatile so a write from one thread is seen by readers on other threads. It stays
     * null until something assigns it.
     */
    @Volatile
    @JvmField
    var sharedInstance: SharedInstance? = null

    /**
     * JvmField exposes this as a plain static field to Java callers, with no getter or setter. It
     * stays null until assigned.
     */
    @JvmField
    var cachedText: String? = null

    /**
     * Draws one timeline row. The left column holds the status marker and a vertical line sized to
     * the right column, which holds the title, date, drugs and optional details.
     */
    @Composable
    fun TimelineContent(timelineStatus: TimelineEntry) {

        // Read here in composition because the onGloballyPositioned callback below is not
        // composable and cannot read LocalDensity itself.
        val density = LocalDensity.current

        Row {
            // Height of the details column, used to size the timeline line
            var contentHeight by remember { mutableStateOf(0.dp) }

            Column(
                modifier = Modifier
                    .padding(top = 2.dp)
                    .width(48.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Status 1 shows the checked icon, 2 the missed icon inside a filled circle, 3 the
                // not-completed ring, and any other value, including 0, the default ring.
                if (timelineStatus.status == 1) {
                    Icon(
                        imageVector = TreatmentCheckedIcon,
                        contentDescription = "",
                        modifier = Modifier
                            .padding(start = 2.dp, end = 2.dp)
                            .size(26.dp)
                            .clip(CircleShape)
                            .semantics(properties = TreatmentCheckedSemantics),
                        tint = colorResource(id = R.color.blue_primary)
                    )


                } else if (timelineStatus.status == 2) {
                    // Status 2 draws a filled blue circle, and the missed icon is tinted white so
                    // it shows on top of it.
                    Box(
                        modifier = Modifier
                            .padding(start = 2.dp, end = 2.dp)
                            .size(24.dp)
                            .clip(CircleShape)
                            .background(colorResource(id = R.color.blue_primary))
                            .padding(1.dp)
                            .border(
                                3.dp,
                                colorResource(id = R.color.blue_primary),
                                CircleShape
                            )
                            .border(
                                1.dp,
                                colorResource(id = R.color.blue_primary),
                                CircleShape
                            )
                    ) {
                        Icon(
                            imageVector = TreatmentMissedIcon,
                            contentDescription = "",
                            modifier = Modifier
                                .padding(start = 2.dp, end = 2.dp)
                                .size(26.dp)
                                .clip(CircleShape)
                                .semantics(properties = TreatmentMissedSemantics),
                            tint = colorResource(id = R.color.white_background)
                        )
                    }
                } else {
                    // Status 3 and the fallback share the same shape and colours. They differ only
                    // in the width of the white border (4.dp vs 2.dp) and in the semantics
                    // attached.
                    Box(
                        modifier = if (timelineStatus.status == 3) {
                            Modifier
                                .padding(start = 2.dp, end = 2.dp)
                                .size(24.dp)
                                .clip(CircleShape)
                                .background(colorResource(id = R.color.blue_primary))
                                .padding(1.dp)
                                .border(
                                    4.dp,
                                    colorResource(id = R.color.white_background),
                                    CircleShape
                                )
                                .border(
                                    2.dp,
                                    colorResource(id = R.color.blue_primary),
                                    CircleShape
                                )
                                .semantics(properties = TreatmentNotCompletedSemantics)
                        } else {
                            Modifier
                                .padding(start = 2.dp, end = 2.dp)
                                .size(24.dp)
                                .clip(CircleShape)
                                .background(colorResource(id = R.color.blue_primary))
                                .padding(1.dp)
                                .border(
                                    2.dp,
                                    colorResource(id = R.color.white_background),
                                    CircleShape
                                )
                                .border(
                                    2.dp,
                                    colorResource(id = R.color.blue_primary),
                                    CircleShape
                                )
                                .semantics(properties = TreatmentStatusSemantics)
                        }
                    )
                }
                // When the flag is true, no connecting line is drawn below the icon, whatever
                // contentHeight holds.
                if (!timelineStatus.shouldHideTimelineSeperator) {
                    // The height is applied before the vertical padding, so the divider box takes
                    // the full contentHeight but the line is 8.dp shorter. For example, 60.dp of
                    // content gives a 52.dp line with a 4.dp gap at each end.
                    Divider(
                        modifier = Modifier
                            .height(contentHeight)
                            .width(1.dp)
                            .padding(vertical = 4.dp),
                        color = colorResource(id = R.color.blue_primary),
                    )
                }
            }



            // The right column is measured after layout, and its height is written back into
            // contentHeight so the divider on the left grows to match. For example, a 150 px tall
            // column at density 3.0 becomes 50.dp.
            Column {
                Box(
                    modifier = Modifier.onGloballyPositioned { coordinates ->
                        contentHeight = with(density) { coordinates.size.height.toDp() }
                    }
                ) {
                    Column {
                        // The title and subtitle are always rendered. The remaining rows depend on
                        // the entry's fields.
                        Text(
                            text = timelineStatus.title,
                            modifier = Modifier
                                .padding(horizontal = 0.dp, vertical = 0.dp)
                                .semantics(properties = LabelSemanticsBlock),
                            color = colorResource(id = R.color.grey_dark_text),
                            fontWeight = FontWeight.SemiBold,
                            style = MaterialTheme.typography.subtitle1
                        )
                        Text(
                            text = timelineStatus.subtitle,
                            modifier = Modifier.semantics(properties = DateInfoSemanticsBlock),
                            color = colorResource(id = R.color.grey_dark_faint_text),
                            fontWeight = FontWeight.Medium,
                            style = MaterialTheme.typography.body2
                        )


                        // One styled line per drug. The drug name is bold and the dose detail
                        // follows in a smaller, fainter span. An empty drugNames list renders no
                        // lines.
                        timelineStatus.drugNames.forEachIndexed { index, value ->

                            Column {

                                Row {

                                    Text(
                                        text = buildAnnotatedString {
                                            withStyle(
                                                style = SpanStyle(
                                                    color = Color.DarkGray,
                                                    fontSize = 16.sp
                                                )
                                            ) {
                                                withStyle(
                                                    style = SpanStyle(
                                                        color = colorResource(id = R.color.grey_dark_text_reports),
                                                        fontSize = 16.sp,
                                                        fontWeight = FontWeight.ExtraBold
                                                    )
                                                ) {
                                                    append(value)
                                                }
                                                withStyle(
                                                    style = SpanStyle(
                                                        color = colorResource(id = R.color.grey_dark_faint_text),
                                                        fontSize = 14.sp,
                                                        fontWeight = FontWeight.Medium
                                                    )
                                                ) {
                                                    // doseDetails is read by the same index as
                                                    // drugNames, so it must hold at least as many
                                                    // entries. Otherwise this throws
                                                    // IndexOutOfBoundsException. A drug "DrugA" with
                                                    // dose "5 ml" renders as "DrugA - 5 ml".
                                                    append(
                                                        " - " + timelineStatus.doseDetails[index]
                                                    )
                                                }
                                            }
                                        },
                                        modifier = Modifier
                                            .padding(
                                                top = 5.dp, end = 16.dp, bottom = 2.dp
                                            ),
                                    )
                                }
                            }

                        }


                        // Shown only for status 2 entries, and only when isDoseNotRecorded is also
                        // set. Other statuses ignore the flag.
                        if (timelineStatus.status == 2 && timelineStatus.isDoseNotRecorded) {
                            Text(
                                text = "Dose not recorded",
                                modifier = Modifier
                                    .padding(top = 3.dp, bottom = 7.dp)
                                    .semantics(properties = DoseNotGivenSemantics),
                                color = colorResource(id = R.color.grey_dark_faint_text),
                                style = MaterialTheme.typography.body1
                            )
                        }


                        // Null and empty both hide this row, so no blank line is left in the
                        // column.
                        if (!timelineStatus.administeredBy.isNullOrEmpty()) {
                            Text(
                                text = timelineStatus.administeredBy ?: "",
                                modifier = Modifier.semantics(properties = AdministeredBySemantics),
                                color = colorResource(id = R.color.grey_dark_faint_text),
                                fontWeight = FontWeight.Medium,
                                style = MaterialTheme.typography.body1
                            )
                        }


                        // Null and empty notes both hide this row.
                        if (!timelineStatus.notes.isNullOrEmpty()) {
                            Text(
                                text = timelineStatus.notes ?: "",
                                modifier = Modifier.semantics(properties = NotesSemantics),
                                color = colorResource(id = R.color.grey_dark_faint_text),
                                fontWeight = FontWeight.Medium,
                                style = MaterialTheme.typography.body1
                            )
                        }

                        // doseInterval is non-null here, and an empty string hides the row.
                        if (timelineStatus.doseInterval.isNotEmpty()) {
                            Text(
                                text = timelineStatus.doseInterval,
                                modifier = Modifier
                                    .padding(top = 2.dp, bottom = 7.dp)
                                    .semantics(properties = DoseIntervalSemantics2),
                                color = colorResource(id = R.color.grey_dark_faint_text),
                                style = MaterialTheme.typography.body2
                            )
                        }
                    }
                }
            }


        }
    }
}
