package dra.node
