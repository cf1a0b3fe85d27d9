// Stand-in for the addapp AndroidPicker library's County entity (not served by Maven Central).
package cn.addapp.pickers.entity;

public class County extends Area {
}
