/*
 * Six axes X, Y, Z, A, B, C, with companion helpers returning the first one, two, three or all six
 * of them in that fixed order.
 */
package dra.smartcontroller.view.workcellmanager.extension

enum class EmptyCheckType {
    X,
    Y,
    Z,
    A,
    B,
    C;

    companion object {
        fun x(): List<EmptyCheckType> {
            return listOf(X)
        }

        fun xy(): List<EmptyCheckType> {
            return listOf(X, Y)
        }

        fun xyz(): List<EmptyCheckType> {
            return listOf(X, Y, Z)
        }

        fun xyzabc(): List<EmptyCheckType> {
            return listOf(X, Y, Z, A, B, C)
        }
    }
}
