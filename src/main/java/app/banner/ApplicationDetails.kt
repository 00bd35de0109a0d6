package app.banner

/**
 * The banner BannerRepository.fetchBanner builds from the CMS content: its title, its text (HTML
 * reduced to plain text) and its published date as the CMS gave it.
 */
data class ApplicationDetails(
    val title: String,
    val description: String,
    val publishedDate: String,
)
