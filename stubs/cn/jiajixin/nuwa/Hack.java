// Stand-in for the Nuwa hot-patch library: the marker class code references to stop class pre-verification.
package cn.jiajixin.nuwa;

public class Hack {
}
