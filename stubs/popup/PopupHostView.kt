// Stand-in for Compose ui's PopupLayout (its stand-in is the shrunk i2.v_2) under the name popup.PopupHostView the
// code gives it.
package popup

typealias PopupHostView = i2.v_2
