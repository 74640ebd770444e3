/*
 * Declares an empty SearchFragment class with no members.
 */
package com.ralbebex.tms.mobile.presentation.features.search

class SearchFragment
