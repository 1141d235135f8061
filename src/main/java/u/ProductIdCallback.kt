/*
 * Holds a single String-taking action, exposed as a plain JVM field.
 */
package u

class ProductIdCallback(@JvmField val action: (String) -> Unit)
