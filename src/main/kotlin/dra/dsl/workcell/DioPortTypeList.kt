/*
 * Kinds of digital I/O port, split by controller or flange and by direction.
 */
package dra.dsl.workcell

enum class DioPortTypeList {
        CONTROL_OUTPUT , FLANGE_OUTPUT, CONTROL_INPUT, FLANGE_INPUT,DEFAULT ;

        /**
         * DEFAULT renders as an empty label.
         */
        override fun toString(): String {
                return when(this){
                        CONTROL_OUTPUT -> "Controller Digital Out"
                        FLANGE_OUTPUT -> "Flange Digital Out"
                        CONTROL_INPUT -> "Controller Digital In"
                        FLANGE_INPUT -> "Flange Digital In"
                        DEFAULT -> ""
                }
        }

        /**
         * Only the two output kinds return true, so DEFAULT counts as non-output.
         */
        fun isOutput():Boolean = listOf(CONTROL_OUTPUT,FLANGE_OUTPUT).contains(this)
}
