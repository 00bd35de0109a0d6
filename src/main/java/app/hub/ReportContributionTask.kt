/*
 * Runs one of several store- or TLS-related actions, selected by eventType, over three untyped
 * slots that each branch casts. Types 0 to 2 use a log store. Type 0 aggregates the store's data,
 * returning null on failure. Types 1 and 2 write IBG or network logs into CrashMetadata as JSON
 * array text, falling back to an empty array. Types 3 and above pass certificates through the
 * TlsSession's cleaner.
 */
package app.hub

import app.core3.CrashMetadata
import app.events.ListenerAdapter
import app.files.FileSelector
import app.files.JsonWritable
import app.http.CertificateChain
import app.http.RequestInfo
import app.http.TlsSession
import app.logging.SdkLogger
import org.json.JSONArray
import java.security.cert.Certificate
import java.security.cert.X509Certificate

class ReportContributionTask(
  @JvmField val source: Any, @JvmField val report: Any, @JvmField val contributionConfig: Any,
  @JvmField val eventType: Int
) : Function0<Any?> {

  /**
   * Arguments are stored out of parameter order: the CrashMetadata goes to report and the
   * FileSelector to contributionConfig, matching the casts in the contribute methods. For
   * eventType 1, source must be an IbgLogStore; for eventType 2, a NetworkLogStore.
   */
  constructor(
    source: BaseLogStore,
    crashMetadata: FileSelector,
    contributionConfig: CrashMetadata,
    eventType: Int
  ) : this(
    source as Any, contributionConfig as Any, crashMetadata as Any, eventType
  )

  override fun invoke(): Any? = when (eventType) {
    // Without a cleaner, the original list is returned. Either way, every certificate is cast to
    // X509Certificate, so a non-X.509 entry throws.
    3 -> {
      val sessionState = source as TlsSession
      @Suppress("UNCHECKED_CAST")
      val certificates = report as List<Certificate>
      (sessionState.cleaner?.clean(contributionConfig as String, certificates) ?: certificates)
        .map { it as X509Certificate }
    }

    2 -> contributeNetworkLogs()
    1 -> contributeIbgLogs()
    0 -> {
      val sessionState = source as BaseLogStore
      val aggregator = report as JsonWritable
      val config = contributionConfig as FileSelector
      val result = runCatching {
        SdkLogger.debug(
          """[Hub] Retrieving data from ${sessionState.getLabel()} data store"""
        )
        sessionState.aggregate(aggregator, config)
      }
      result.resultOrFallback(
        null, """[Hub] Error while retrieving data from ${sessionState.getLabel()} data store."""
      )
    }

    else -> {
      // The cleaner is required here, and !! throws if it is null. The host comes from the request
      // address.
      val sessionState = source as TlsSession
      val config = report as CertificateChain
      sessionState.cleaner!!.clean(
        (contributionConfig as RequestInfo).address.host, config.certificates()
      )
    }
  }

  private fun contributeIbgLogs(): Boolean {
    val store = source as IbgLogStore
    val config = contributionConfig as FileSelector
    val metadata = report as CrashMetadata
    val result = runCatching {
      SdkLogger.debug("[Hub] ${store.label} is being asked to contribute to report")
      // ListenerAdapter(4) is the aggregator. A null result from aggregate leads to the fallback
      // branch.
      val networkLogs = store.aggregate(ListenerAdapter(4), config) as JSONArray?
      val logsCount = networkLogs?.length()
      if (logsCount != null) {
        val info = store.label
        SdkLogger.verbose("[Hub] Found $logsCount logs in $info for report contribution")
        metadata.ibgLogs = networkLogs.toString()
      } else {
        SdkLogger.debug("""[Hub] Contribution from ${store.label} to report produced null, falling back to default.""")
        // Stores "[]" so the metadata always holds valid JSON array text.
        metadata.ibgLogs = JSONArray().toString()
      }
      true
    }
    // Returns false, instead of throwing, when the aggregation or cast fails.
    return result.resultOrFallback(
      false, """[Hub] ${store.label} store wasn't able to contribute to report."""
    )
  }

  private fun contributeNetworkLogs(): Boolean {
    val store = source as NetworkLogStore
    val config = contributionConfig as FileSelector
    val metadata = report as CrashMetadata
    val result = runCatching {
      SdkLogger.debug("[Hub] ${store.label} is being asked to contribute to report")
      // Mirrors contributeIbgLogs but fills metadata.networkLogs, with "[]" when aggregation
      // yields null.
      val networkLogs = store.aggregate(ListenerAdapter(4), config) as JSONArray?
      val logsCount = networkLogs?.length()
      if (logsCount != null) {
        val info = store.label
        SdkLogger.verbose("[Hub] Found $logsCount logs in $info for report contribution")
        metadata.networkLogs = networkLogs.toString()
      } else {
        SdkLogger.debug("[Hub] Contribution from ${store.label} to report produced null, falling back to default.")
        metadata.networkLogs = JSONArray().toString()
      }
      true
    }
    return result.resultOrFallback(
      false, """[Hub] ${store.label} store wasn't able to contribute to report."""
    )
  }
}
