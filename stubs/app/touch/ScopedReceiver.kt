// Stand-in for the Compose UI pointer-input receiver type that app.touch.ScopeBlockRunner's block runs on
// (shrunk to app.touch.ScopedReceiver; the callers use it only as the block's receiver type).
package app.touch

interface ScopedReceiver
