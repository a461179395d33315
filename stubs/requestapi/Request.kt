// Stand-in for AndroidX Privacy Sandbox ads: GetTopicsRequest.
package requestapi

class Request(val adsSdkName: String = "", val shouldRecordObservation: Boolean = false)
