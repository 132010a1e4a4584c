package errors

/**
 * A failed whitelist check of the server page; [error] carries the message shown to the host.
 */
class PageLoadException(val error: Throwable) : Exception(error.message, error)
