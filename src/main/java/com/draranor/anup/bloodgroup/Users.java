package com.draranor.anup.bloodgroup;

/**
 * One donor record as stored under "Users". The database maps records onto it by field name,
 * through the no-argument constructor.
 */
public class Users {

    /**
     * Field names are the stored keys. Renaming one loses values already written.
     */
    private String id, name, email, phone, address, bloodGroup;

    /**
     * The database builds each record through this constructor, so it must stay.
     */
    public Users() {
    }

    public Users(String id, String name, String email, String phone, String address, String bloodGroup) {
        this.id = id;
        this.name = name;
        this.email = email;
        this.phone = phone;
        this.address = address;
        this.bloodGroup = bloodGroup;
    }

    public String getName() {
        return name;
    }

    public String getEmail() {
        return email;
    }

    public String getPhone() {
        return phone;
    }

    public String getAddress() {
        return address;
    }

    public String getBloodGroup() {
        return bloodGroup;
    }
}
