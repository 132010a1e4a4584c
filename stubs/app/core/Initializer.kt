// Stand-in for kotlin's Function0 under the merged code's name app.core.Initializer, declared only so that the merged code compiles.
package app.core

typealias Initializer = () -> Any?
