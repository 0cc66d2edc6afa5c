/*
 * Lists three named operating systems plus an ELSE constant, none carrying data.
 */
package dra.furcation

enum class Os {
    WIN,
    LINUX,
    MAC,
    ELSE,
}
