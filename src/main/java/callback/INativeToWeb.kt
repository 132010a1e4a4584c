package callback

/**
 * Base of the native-to-web bridges.
 */
interface INativeToWeb
