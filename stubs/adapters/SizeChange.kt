// Stand-in for an expand or shrink transition's size change (Compose animation, ChangeSize) under the made-up name
// adapters.SizeChange: sizeFunction maps the content's full size (packed, geometry.Offset2) to its expanded-from or
// shrunk-to size.
package adapters

class SizeChange(val sizeFunction: (Any?) -> Any?)
