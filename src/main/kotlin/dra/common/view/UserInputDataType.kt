/*
 * Lists the four value kinds a user input can take.
 */
package dra.common.view

enum class UserInputDataType {
    INT, FLOAT, STRING, BOOL
}
