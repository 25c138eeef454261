package app.syrolia.ui

// Error callback that ignores the reported code and message
val LogErrorAction: (Int, String) -> Unit = { code, message ->
}
