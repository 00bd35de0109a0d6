// Link of ue.c_2 (Ui members). Stand-in: see c_2.java.
package ue;

public class c_2PartUi {
}
