/*
 * Holds a replaceable list of MenuItem entries as one mutable value.
 */
package com.talvalia.serve.entity

data class MenuEntity(var list: List<MenuItem>)
