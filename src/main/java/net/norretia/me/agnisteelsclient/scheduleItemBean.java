/*
 * Holds one schedule list entry as plain string fields plus a selection flag. Values pass in and
 * out only through its accessors and public fields. There is no constructor, so each string starts
 * as null and isSelected starts as false. Several fields have two setters whose names differ only
 * in case, and both write the same field, so either spelling gives the same result.
 */
package net.norretia.me.agnisteelsclient;

public class scheduleItemBean {
    private  String nameref;
    private  String clientnum;
    private  String typeofcall;
    private String repdetail;
    private String repdtid;
    /**
     * ItemName, ItemName1 and ItemName2 are public, so callers can change them directly as well as
     * through their accessors.
     */
    public  String ItemName;
    public  String ItemName1;
    public  String ItemName2;
    private  String ItemName3;
    private  String ItemName4;
    private  String ItemName5;
    private String status;


    private  String name;
    private  String itemId;
    private  String clientId;

    /**
     * This public field is the same value that isSelected() returns and setSelected changes.
     */
    public boolean isSelected;




    public String getItemName() {
        return ItemName;
    }

    public String getItemName1() {
        return ItemName1;
    }

    public String getItemName2() {
        return ItemName2;
    }

    public void setItemName(String itemName) {
        this.ItemName = itemName;
    }

    public void setItemName1(String itemName1) {
        this.ItemName1 = itemName1;
    }

    public void setItemName2(String itemName2) {
        this.ItemName2 = itemName2;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public void setItemName3(String itemName3) {
        this.ItemName3 = itemName3;
    }

    public String getItemName3() {
        return ItemName3;
    }

    public void setItemName4(String itemName4) {
        this.ItemName4 = itemName4;
    }

    public String getItemName4() {
        return ItemName4;
    }

    public void setItemName5(String itemName5) {
        this.ItemName5 = itemName5;
    }

    public String getItemName5() {
        return ItemName5;
    }



    /**
     * setname and setName both assign name, so whichever one runs last decides the value.
     */
    public void setname(String typeform){
        this.name=typeform;
    }
    public String getName(){
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }



    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public String getItemId() {
        return itemId;
    }



    /**
     * Despite its parameter name, this writes only clientId and leaves the typeofcall field
     * unchanged.
     */
    public void setClientId(String typeofcall){
        this.clientId=typeofcall;
    }
    public String getClientId(){
        return clientId;
    }

    /**
     * Writes clientnum, which is a separate field from clientId.
     */
    public void setClientnum(String typeofcall){
        this.clientnum=typeofcall;
    }
    public String getClientnum(){
        return clientnum;
    }

    /**
     * settypeofcall and setTypeofcall both assign typeofcall.
     */
    public void settypeofcall(String typeofcall){
        this.typeofcall=typeofcall;
    }
    public String getTypeofcall(){
        return typeofcall;
    }
    public void setTypeofcall(String typeofcall) {
        this.typeofcall=typeofcall;
    }

    /**
     * Each lowercase setter from here down has a capitalised twin that writes the same field.
     */
    public void setrepdetail(String typerepdetail){
        this.repdetail=typerepdetail;
    }
    public String getRepdetail(){
        return repdetail;
    }
    public void setRepdetail(String typerepdetail) {
        this.repdetail=typerepdetail;
    }

    public void setrepdtid(String typerepdtid){
        this.repdtid=typerepdtid;
    }
    public String getRepdtid(){
        return repdtid;
    }
    public void setRepdtid(String typerepdtid) {
        this.repdtid=typerepdtid;
    }

    public void setstatus(String typerepdatus){
        this.status=typerepdatus;
    }
    public String getStatus(){
        return status;
    }
    public void setStatus(String typerepdatus) {
        this.status =typerepdatus;
    }

    public void setnameref(String typenameref){
        this.nameref=typenameref;
    }
    public String getNameref(){
        return nameref;
    }
    public void setNameref(String typenameref) {
        this.nameref =typenameref;
    }

}
