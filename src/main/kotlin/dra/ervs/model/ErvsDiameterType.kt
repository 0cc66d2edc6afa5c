/*
 * Holds twelve read-only float values, named in six pairs, with no logic; equality is by identity
 * because equals is not overridden.
 */
package dra.ervs.model

class ErvsDiameterType(val ox: Float,
                       val oy: Float,
                       val or1: Float,
                       val or2: Float,
                       val omir1: Float,
                       val omir2: Float,
                       val omar1: Float,
                       val omar2: Float,
                       val oux: Float,
                       val ouy: Float,
                       val our1: Float,
                       val our2: Float)
