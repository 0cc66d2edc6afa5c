/*
 * Interface with an empty body and no declared supertype, used only for typing.
 */
package dra.wci.model.model

interface HasSchunkMpg {
}
