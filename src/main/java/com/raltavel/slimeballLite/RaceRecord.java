/*
 * Holds one race run's stats and converts them to and from binary in two ways: writeToStream and
 * createFromStream work on plain Data streams, and writeExternal and readExternal implement
 * Externalizable. Both pairs write and read the same order, the owner as a UTF string and then
 * time, points, weight and topSpeed as ints, so a new field must be added at the same position in
 * all four methods. The AsString methods format each stat through string resources, and the static
 * helpers return placeholder text laid out like toString for when no record exists.
 */
package com.raltavel.slimeballLite;

import com.raltavel.RSL.EasyRsrc;
import com.raltavel.RSL.RSLDebug;
import com.raltavel.RSL.StopWatch;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.Externalizable;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;

/**
 * Holds the stats of a race run - owner, time, points, weight and top speed.
 *
 */
public class RaceRecord implements Externalizable
{
    // Constants
    public static final String RECORD_NOT_SET_DASH = "-";
    public static final String RECORD_NOT_SET_0 = "0";

    // Instance vars
    public String owner;
    public int time;
    public int points;
    public int weight;
    public int topSpeed;

    /**
     * Transient, and neither serializer writes it, so a record built by createFromStream or
     * readExternal keeps the default "0".
     */
    public transient String recordNotSet = RECORD_NOT_SET_0;

    // ////////////////////////////////////////////////////////////////////////////////
    //
    // Constructors
    //
    // ////////////////////////////////////////////////////////////////////////////////
    public RaceRecord()
    {
        // Needed for Externalizable
    }

    public RaceRecord(String inOwner)
    {
        owner = inOwner;
    }

    public RaceRecord(String inOwner, int inTime, int inPoints, int inWeight, int inTopSpeed)
    {
        owner = inOwner;
        time = inTime;
        points = inPoints;
        weight = inWeight;
        topSpeed = inTopSpeed;
    }

    // ////////////////////////////////////////////////////////////////////////////////
    //
    // Stream handling
    //
    // ////////////////////////////////////////////////////////////////////////////////
    public ByteArrayOutputStream writeToStream()
    {
        // The returned bytes are the owner in writeUTF form (a two-byte length, then the
        // characters), followed by four 4-byte ints.
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        DataOutputStream buf = new DataOutputStream(bos);

        try
        {
            buf.writeUTF(owner);
            buf.writeInt(time);
            buf.writeInt(points);
            buf.writeInt(weight);
            buf.writeInt(topSpeed);
        }
        catch (IOException e)
        {
            // The error is only logged, and the bytes written before the failure are still
            // returned.
            RSLDebug.println("Error writing RaceRecord " + owner);
        }
        return bos;
    }

    public static RaceRecord createFromStream(DataInputStream buf)
    {
        // Stays null when buf is null, so callers must check the result.
        RaceRecord record = null;
        if (buf != null)
        {
            record = new RaceRecord(null);
            // If a read fails partway, the record is still returned, with the fields read so far
            // and defaults for the rest.
            try
            {
                record.owner = buf.readUTF();
                record.time = buf.readInt();
                record.points = buf.readInt();
                record.weight = buf.readInt();
                record.topSpeed = buf.readInt();
            }
            catch (IOException e)
            {
                RSLDebug.println("Error reading ghost Record");
            }
        }
        return record;
    }

    // ////////////////////////////////////////////////////////////////////////////////
    //
    // Misc
    //
    // ////////////////////////////////////////////////////////////////////////////////
    public String toString()
    {
        // The stats are listed as time, points, top speed, then weight, which is not field order.
        // Every line ends in a newline, including the last.
        return timeAsString() + "\n" + pointsAsString() + "\n" + topSpeedAsString() + "\n" + weightAsString() + "\n";
    }

    public String[] toStringArray()
    {
        String[] stringArray =
            { timeAsString(), pointsAsString(), topSpeedAsString(), weightAsString() };
        return stringArray;
    }

    public String timeAsString()
    {
        return EasyRsrc.getString(R.string.TIME_STRING, StopWatch.getTimeString(time));
    }

    public String pointsAsString()
    {
        return EasyRsrc.getString(R.string.SCORE_STRING, "" + points);
    }

    public String weightAsString()
    {
        return EasyRsrc.getString(R.string.MASS_STRING, "" + weight);
    }

    public String topSpeedAsString()
    {
        // Treats topSpeed as hundredths and shows one truncated decimal: 1234 gives 12 and 34 / 10
        // = 3, so "12.3".
        return EasyRsrc.getString(R.string.SPEED_STRING, (topSpeed / 100) + "."
            + ((topSpeed % 100) / 10));
    }

    // ////////////////////////////////////////////////////////////////////////////////
    //
    // Static methods
    // Set of static methods to return potential record strings - useful when need
    // to display stats but have no record to do so.
    //
    // ////////////////////////////////////////////////////////////////////////////////
    static public String emptyRecordStringDash()
    {
        // Four dashed lines, matching the four lines of toString.
        return "-" + "\n" + "-" + "\n" + "-" + "\n" + "-" + "\n";
    }

    static public String emptyRecordStringZero()
    {
        return "0" + "\n" + "0" + "\n" + "0" + "\n" + "0" + "\n";
    }

    static public String[] emptyRecordStringArrayDash()
    {
        return new String[]
            { "-", "-", "-", "-" };
    }

    // Externalizable implementation
    public void writeExternal(ObjectOutput out) throws IOException
    {
        // readExternal must read the fields back in exactly this order.
        out.writeUTF(owner);
        out.writeInt(time);
        out.writeInt(points);
        out.writeInt(weight);
        out.writeInt(topSpeed);
    }

    public void readExternal(ObjectInput in) throws IOException, ClassNotFoundException
    {
        owner = in.readUTF();
        time = in.readInt();
        points = in.readInt();
        weight = in.readInt();
        topSpeed = in.readInt();
    }
}
