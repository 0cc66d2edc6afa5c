/*
 * Empty marker interface that ErvsJob and ErvsTool implement, adding no members.
 */
package dra.ervs.model

interface ErvsObject {
}
