package app.model

import androidx.databinding.ObservableField

/** The model bound to activity_main: one observable text. */
data class User(val name: ObservableField<String>)
