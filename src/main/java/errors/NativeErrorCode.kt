package errors

/**
 * Errors reported to the page through onNativeError, with their codes.
 */
enum class NativeErrorCode(val code: Int) {
    OPERATION_NOT_SUPPORTED_ERROR(2001),
    OPERATION_INPUT_PARSING_ERROR(2002),
    APP_PROCESS_BACKGROUNDED(2003),
    APP_PROCESS_DESTROYED(2004),
}
