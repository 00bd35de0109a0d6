/*
 * Finds a CMS delivery channel by name, then asks that channel for one content key and turns the
 * first returned item into banner details. fetchBanner calls fetchChannelId first, so two remote
 * requests run in order, and a blank id stops the process early. Both requests go through
 * AppUtils.fetchRemoteData, and any result that is not a ResponseParser counts as no data. A
 * dismissal date stored in preferences is checked against the item's published date to decide
 * whether the banner is returned.
 */
package app.banner

import app.compose.shared.AppUtils
import prefs.PreferencesProvider
import app.salesforce.auth.ResponseParser
import app.util2.TreatmentFormatter
import com.application.dairy.diary.MainApplication
import com.fonterra.dairydiary.beta1.R
import java.util.Date
import java.util.Locale
import org.jsoup.Jsoup

/**
 * Banner 仓储层。
 * 负责与 Salesforce CMS API 通信，获取并解析 Banner 配置。
 *
 * 依赖 AppUtils.fetchRemoteData()、JSON 解析、HTML 处理。
 */
object BannerRepository {

    /**
     * Used for every date parse in this object, for both the published date and the stored
     * dismissal date.
     */
    val POSIX_LOCALE = Locale("en_US_POSIX")

    /**
     * 从远程拉取 Banner 并解析。
     *
     * 流程：
     *   1. fetchChannelId() 获取频道 ID
     *   2. 用 String.format() 插入频道 ID 与内容键，调用 AppUtils.fetchRemoteData()
     *   3. 解析 JSON 数组 → items[0] → contentNodes + publishedDate
     *   4. 读取上次关闭 Banner 的日期，若发布日期更新则创建 ApplicationDetails
     *
     * @return ApplicationDetails（Banner 数据）或 null
     */
    suspend fun fetchBanner(): ApplicationDetails? {
        val channelId = fetchChannelId()
        // A blank id comes back when no channel matched or the channel request failed, so no
        // content query is built with an empty channel segment.
        if (channelId.isBlank()) {
            return null
        }

        val cmsUrl = String.format(
            "/services/data/v58.0/connect/cms/delivery/channels/%s/contents/query?contentKeys=%s",
            channelId,
            MainApplication.sharedState.context
                .getString(R.string.content_key_for_banner_dialog_api)
        )

        val jsonResult = AppUtils.fetchRemoteData(cmsUrl)

        // Any other result type skips all parsing and ends in the null at the bottom.
        if (jsonResult is ResponseParser) {
            val jsonData = jsonResult.json()

            val itemsArray = jsonData.optJSONArray("items")
            val firstItem = itemsArray?.optJSONObject(0)
            val contentNodes = firstItem?.optJSONObject("contentNodes")
            val publishedDateStr = firstItem?.optString("publishedDate") ?: ""

            // Missing items, an empty array, a blank publishedDate or absent contentNodes all fall
            // through to null.
            if (firstItem != null && publishedDateStr.isNotBlank() && contentNodes != null) {
                val publishedDate = TreatmentFormatter.parseDate(publishedDateStr, POSIX_LOCALE)
                    ?: Date()  // 解析失败则使用当前时间

                // 读取上次关闭 Banner 的时间并比较，避免重复弹窗
                MainApplication.sharedState.context
                val prefs = PreferencesProvider.preferences()
                val lastDismissStr = prefs.getString("LAST_BANNER_DISMISS_DATE", "")
                // When no dismissal is stored, the banner is returned without any date check.
                if (!lastDismissStr.isNullOrEmpty()) {
                    // An unparseable stored value becomes the current time, so the banner then
                    // shows only if it was published after now.
                    val lastDismissDate = TreatmentFormatter.parseDate(lastDismissStr, POSIX_LOCALE)
                        ?: Date()
                    // The comparison is strict, so a published date equal to the dismissal instant
                    // returns null. A date even one second later shows the banner.
                    if (!publishedDate.after(lastDismissDate)) {
                        // 已读 → 不显示弹窗
                        return null
                    }
                }

                var title = contentNodes.optJSONObject("Title")?.optString("value") ?: ""
                var description = contentNodes.optJSONObject("Description")?.optString("value") ?: ""

                // 还原被转义的 HTML 尖括号
                description = description.replace("&lt;", "<").replace("&gt;", ">")

                // 解析 HTML，只保留纯文本
                val doc = Jsoup.parse(description)
                val clean = doc.text()

                // The raw published string is passed on, not the parsed Date.
                return ApplicationDetails(title, clean, publishedDateStr)
            }
        }
        return null
    }

    /**
     * 通过 AppUtils.fetchRemoteData() 获取频道列表，按频道名匹配并返回对应的 channelId。
     *
     * @return channelId 或空字符串（匹配失败）
     */
    suspend fun fetchChannelId(): String {
        val url = "/services/data/v58.0/connect/cms/delivery/channels"
        val jsonResult = AppUtils.fetchRemoteData(url)

        if (jsonResult is ResponseParser) {
            val jsonData = jsonResult.json()

            val channelsArray = jsonData.optJSONArray("channels")
            if (channelsArray != null && channelsArray.length() > 0) {
                // The first channel with the matching name wins, and later duplicates are ignored.
                for (i in 0 until channelsArray.length()) {
                    val channelObj = channelsArray.optJSONObject(i)
                    if (channelObj != null) {
                        val channelName = channelObj.optString("channelName")
                        if ("Farm Source Web" == channelName) {
                            // optString yields an empty string when channelId is absent, and
                            // fetchBanner treats that the same as no match.
                            return channelObj.optString("channelId")
                        }
                    }
                }
            }
        }

        // 无匹配频道
        return ""
    }
}
