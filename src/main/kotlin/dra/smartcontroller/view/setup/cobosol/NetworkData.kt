/*
 * Declares an empty marker interface for network data, with no members.
 */
package dra.smartcontroller.view.setup.cobosol

interface NetworkData
