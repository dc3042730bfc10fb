package app.views

/** Per-view state kept under the view's tag; getOrCreateViewState hands out the same one each time. */
class ViewState
