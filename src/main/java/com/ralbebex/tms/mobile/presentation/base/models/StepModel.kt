/*
 * The mutable state of one named step, held as three flags.
 */
package com.ralbebex.tms.mobile.presentation.base.models

class StepModel(var name: String,
                var inProgress: Boolean,
                var isMainStep: Boolean,
                var isCompleted: Boolean)
