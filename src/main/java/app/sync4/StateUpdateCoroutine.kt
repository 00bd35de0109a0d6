/*
 * Sets statusState to the banner fetched from BannerRepository.
 */
package app.sync4

import app.banner.BannerRepository

suspend fun MainViewModel.updateState() {
    statusState.value = BannerRepository.fetchBanner()
}
