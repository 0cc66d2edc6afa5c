package dra.common
