// Stand-in for androidx.compose.foundation.interaction.MutableInteractionSource (Compose foundation) under
// the made-up name app.config.ConfigHolder that app.background.runIfEnabled (the clickable's onPress
// block) gives the interaction source its press is emitted to (handlePressInteraction's interactionSource).
package app.config

typealias ConfigHolder = androidx.compose.foundation.interaction.MutableInteractionSource
