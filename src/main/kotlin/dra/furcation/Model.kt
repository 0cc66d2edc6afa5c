/*
 * Declares the Model enum: three single-letter constants carrying no data.
 */
package dra.furcation

enum class Model {
    M, A, H
}
