package dra.node.motion

/**
 * ジョブ番号。
 */
internal val jobNumberProperty = MoveBNode::jobNumber
