// Stand-in for the target value handed to Animatable.snapTo (Compose animation: the boxed Float) under the
// made-up name app.units.ProgressRequest.
package app.units

class ProgressRequest(val targetValue: Float)
