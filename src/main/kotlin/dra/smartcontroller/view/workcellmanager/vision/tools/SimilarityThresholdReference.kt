/*
 * Keeps a file-private reference to PositionTool's similarityThreshold member.
 */
package dra.smartcontroller.view.workcellmanager.vision.tools

import dra.smartcontroller.view.workcellmanager.vision.models.PositionTool

/**
 * Unbound, so each use must supply a PositionTool instance.
 */
private val SimilarityThresholdReference = PositionTool::similarityThreshold
