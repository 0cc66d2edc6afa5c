/*
 * Negates Keyword.validate, so true means the name failed that check.
 */
package dra.node.common

import dra.common.Keyword

internal object IsNotValidKeyword : (String) -> Boolean {
    override fun invoke(name: String): Boolean =
        !Keyword.validate(name)
}
