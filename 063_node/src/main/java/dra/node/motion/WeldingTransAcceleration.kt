package dra.node.motion
