// Stand-in for the reporting SDK type power.PowerController: named by the SDK code in the tree as a type only (no member of it is used).
package power;

public class PowerController {
}
