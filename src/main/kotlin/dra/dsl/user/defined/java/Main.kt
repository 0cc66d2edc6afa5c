package dra.dsl.user.defined.java
