package results

/**
 * The kind of an [ActivityResultEvent]. The host maps ordinals 3 and 5 to "expired" and 4 to
 * "cancelled", so those slots are fixed.
 */
enum class ErrorCode {
    WEB_SESSION_COMPLETED,
    QR_CODE_INVALID,
    UNKNOWN_ERROR,
    WEB_SESSION_EXPIRED,
    WEB_APP_TERMINATED,
    WEB_APP_TIMEOUT,
    WEB_LOADING_TIMEOUT,
    CAMERA_PERMISSION_DENIED,
    VERSION_NOT_COMPATIBLE,
    SDK_STOPPED_PROGRAMMATICALLY,
}
