/*
 * Marker interface that adds nothing beyond the ForceCloseable contract.
 */
package dra.common.view

import dra.fx.ForceCloseable

interface OkPopup : ForceCloseable
